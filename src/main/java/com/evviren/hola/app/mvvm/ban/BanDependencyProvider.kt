/*
 * Supplies the repository and resource manager BanViewModel needs; BanActivity implements it.
 */
package com.evviren.hola.app.mvvm.ban

import com.evviren.hola.app.managers.ResourceManager

interface BanDependencyProvider {
    val banRepository: BanRepository
    val resourceManager: ResourceManager
}
