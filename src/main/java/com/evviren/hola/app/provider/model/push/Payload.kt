/*
 * Marker interface that groups push payload types and makes each one Parcelable.
 */
package com.evviren.hola.app.provider.model.push

import android.os.Parcelable

interface Payload : Parcelable
