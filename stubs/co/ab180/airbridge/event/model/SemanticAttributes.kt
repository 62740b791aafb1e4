// Stand-in for the Airbridge SDK (co.ab180.airbridge.event.model): an event's standard attributes
// and the products they list.
package co.ab180.airbridge.event.model

class Product {
    var id: String? = null
    var name: String? = null
    var price: Number? = null
    var quantity: Number? = null
    var currency: String? = null
}

class SemanticAttributes {
    var products: List<Product>? = null
    var transactionId: String? = null
    var totalValue: Number? = null
    var currency: String? = null
}
