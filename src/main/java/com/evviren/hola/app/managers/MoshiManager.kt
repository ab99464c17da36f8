/*
 * Wraps one lazily built Moshi instance that reads and writes Date as RFC 3339 text and PointF as
 * an "x,y" string. The fromJson and toJson helpers differ only in whether they pick the adapter by
 * class or by reflected Type.
 */
package com.evviren.hola.app.managers

import android.graphics.PointF
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.io.IOException
import java.lang.reflect.Type
import java.util.Date

class MoshiManager {

    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(PointFAdapter())
            .build()
    }

    @Throws(IOException::class)
    fun <T> fromJson(json: String, clazz: Class<T>) = moshi.adapter(clazz).fromJson(json)

    @Throws(IOException::class)
    fun <T> fromJson(json: String, type: Type) = moshi.adapter<T>(type).fromJson(json)

    fun <T> toJson(obj: T, clazz: Class<T>): String = moshi.adapter(clazz).toJson(obj)

    fun <T> toJson(obj: T, type: Type): String = moshi.adapter<T>(type).toJson(obj)

    class PointFAdapter {

        @ToJson
        fun toJson(point: PointF): String = "${point.x},${point.y}"

        @FromJson
        fun fromJson(point: String): PointF {
            // "1.5,2" gives PointF(1.5, 2.0). Without a comma both halves are the whole string, so
            // "3" gives (3, 3). Non-numeric parts throw NumberFormatException.
            return PointF(point.substringBefore(',').toFloat(), point.substringAfter(',').toFloat())
        }
    }
}
