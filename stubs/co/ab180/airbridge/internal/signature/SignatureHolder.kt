// Stand-in for the Airbridge SDK (co.ab180.airbridge.internal.signature.SignatureHolder): the SDK
// signature secret id, when one is set.
package co.ab180.airbridge.internal.signature

object SignatureHolder {
    @Volatile
    var secretId: String? = null
}
