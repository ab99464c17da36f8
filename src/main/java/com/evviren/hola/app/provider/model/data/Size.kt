package com.evviren.hola.app.provider.model.data

/**
 * Media size in chat messages; the same type as the one sent in upload requests.
 */
typealias Size = com.evviren.hola.app.data.network.request.Size
