/*
 * Supplies Cognito developer-authenticated identities. The setters store each value on this object
 * and also pass it to the superclass. refresh() pushes the identity id and token it holds into the
 * base provider through update() and returns that token, so both must be set first. The provider
 * name is a fixed constant.
 */
package com.evviren.hola.app.aws

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

import timber.log.Timber

class DeveloperAuthenticationProvider(accountId: String?, identityPoolId: String, region: Regions) :
    AWSAbstractCognitoDeveloperIdentityProvider(accountId, identityPoolId, region) {
    private lateinit var cachedIdentityId: String

    companion object {
        private const val developerProvider = "auth.evviren.hola"
    }

    override fun refresh(): String {
        Timber.d("authentication provider refresh -> $identityId")
        update(identityId, token)
        return token
    }

    public override fun setIdentityId(identityId: String?) {
        this.identityId = identityId
        super.setIdentityId(identityId)
    }

    public override fun setToken(token: String?) {
        this.token = token
        super.setToken(token)
    }

    override fun getIdentityId(): String? {
        return identityId
    }

    override fun getProviderName(): String {
        return developerProvider
    }
}
