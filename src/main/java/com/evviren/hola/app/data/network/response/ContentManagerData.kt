/*
 * Holds two independent role flags; nothing here ties team lead to content manager.
 */
package com.evviren.hola.app.data.network.response

data class ContentManagerData(
    val isContentManager: Boolean,
    val isTeamLead: Boolean,
)
