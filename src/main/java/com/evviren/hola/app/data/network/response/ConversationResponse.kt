/*
 * Extends BaseResponse; data is nullable, so callers must handle a missing ConversationData.
 */
package com.evviren.hola.app.data.network.response

data class ConversationResponse(val data: ConversationData?) : BaseResponse()
