package com.evviren.hola.app.provider.model.enums

/**
 * Declaration order fixes ordinals; inserting a reason mid-list shifts the ordinal of every later
 * one.
 */
enum class StatusReasons
{
  INVALID_AUTH_TOKEN,
  // Auth token not found in request
  NO_AUTH_TOKEN_PROVIDED,
  USER_NOT_FOUND_FROM_AUTH_TOKEN,
  // Request body isn't following validation
  INVALID_REQUEST_BODY,
  // User doesn't have subscription while only subscribed users can access the feature
  SUBSCRIPTION_REQUIRED,
  // Old version of the app
  UPDATE_REQUIRED,
  DISALLOWED_ACTION,
  FEATURE_NOT_SUPPORTED,
  // User is trying to login with existing phone
  DUPLICATE_PHONE_NUMBER,
  // User's location is unknown or country is not supported
  UNSUPPORTED_COUNTRY,
  INSUFFICIENT_CREDITS,
  // Photo is already boosted
  ALREADY_BOOSTED_PHOTO,
  USER_NOT_FOUND,
  // The age of the user is lower than acceptable age
  ILLEGAL_AGE,
  // The user is blocked
  SUSPENDED_USER,
  // Second factor verification needed for age verification
  AGE_VERIFICATION_REQUIRED,
  AGE_VERIFICATION_FAILED,
  RELOGIN_REQUIRED,
  MISSING_CALL_PERMISSION,
  REQUEST_CALL_PERMISSION,
  // When caller can not receive VOIP calls, this will be returned
  CALLER_NOT_ACCEPT_VOIP_CALL,
  // When callee can not receive VOIP calls, this will be returned
  CALLEE_NOT_ACCEPT_VOIP_CALL
}
