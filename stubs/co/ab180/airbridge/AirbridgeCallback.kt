// Stand-in for the Airbridge SDK (co.ab180.airbridge.AirbridgeCallback): a result callback.
package co.ab180.airbridge

interface AirbridgeCallback<T> {
    fun onSuccess(result: T?)
    fun onFailure(throwable: Throwable) {}
    fun onComplete() {}
}
