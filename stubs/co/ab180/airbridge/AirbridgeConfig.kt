// Stand-in for the Airbridge SDK (co.ab180.airbridge.AirbridgeConfig): the settings init is given,
// kept as given.
package co.ab180.airbridge

class AirbridgeConfig private constructor(
    val appName: String,
    val appToken: String,
    val sdkSignatureSecretId: String?,
    val sdkSignatureSecret: String?,
    val isFacebookDeferredAppLinkEnabled: Boolean,
    val lifecycleIntegration: AirbridgeLifecycleIntegration?
) {
    /** Told of the attribution result once the SDK has it. */
    interface OnAttributionResultReceiveListener {
        fun onAttributionResultReceived(result: Map<String, String>)
    }

    val isErrorLogCollectionEnabled: Boolean = false
    /**
     * Always null in this stub, which has no Builder setter for it, unlike the SDK's Builder,
     * whose setOnAttributionResultReceiveListener sets it.
     */
    val onAttributionResultReceiveListener: OnAttributionResultReceiveListener? = null

    class Builder(private val appName: String, private val appToken: String) {
        private var secretId: String? = null
        private var secret: String? = null
        private var facebookDeferredAppLink = false
        private var lifecycleIntegration: AirbridgeLifecycleIntegration? = null

        fun setSDKSignatureSecret(secretId: String, secret: String) = apply {
            this.secretId = secretId
            this.secret = secret
        }

        fun setFacebookDeferredAppLinkEnabled(enabled: Boolean) = apply { facebookDeferredAppLink = enabled }

        fun setLifecycleIntegration(integration: AirbridgeLifecycleIntegration) = apply { lifecycleIntegration = integration }

        fun build() = AirbridgeConfig(appName, appToken, secretId, secret, facebookDeferredAppLink, lifecycleIntegration)
    }
}
