/*
 * Bundles one Story with a With value and a followed Boolean flag.
 */
package com.evviren.hola.app.data.network.response

data class GetStoryData(val story: Story, val with: With, val followed: Boolean)
