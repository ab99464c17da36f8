/*
 * Names the nine kinds of item a discover entry can be.
 */
package com.evviren.hola.app.provider.model.enums

enum class DiscoverItemType
{
  STORY_ITEM,
  BOOSTED_PHOTO,
  FEATURED_PHOTOS,
  NEW_PHOTO,
  CONNECTED_INSTAGRAM,
  RECEIVED_GIFT,
  LATEST_WINNERS,
  POPULAR_USERS,
  STREAM_ITEM
}
