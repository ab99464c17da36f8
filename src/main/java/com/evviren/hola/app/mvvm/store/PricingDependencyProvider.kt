/*
 * Member-less interface; PricingActivity implements it and passes itself into PricingViewModel's
 * constructor.
 */
package com.evviren.hola.app.mvvm.store

interface PricingDependencyProvider {
}
