package com.evviren.hola.app.mvvm.cache

import android.content.Context

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Story and in-house ad videos are read through one disk cache, so a video watched again is not
 * downloaded again. One instance per app: a cache folder takes a single SimpleCache.
 */
@Singleton
class StoryMediaCacheDataSource @Inject constructor(context: Context) {

    private val cache = SimpleCache(
        File(context.cacheDir, "story_media"),
        LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
        ExoDatabaseProvider(context)
    )

    private val factory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(
            DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)))
        )
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    fun getFactory(): DataSource.Factory = factory

    companion object {
        private const val MAX_CACHE_SIZE = 100L * 1024 * 1024
    }
}
