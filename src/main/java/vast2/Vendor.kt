package vast2

/**
 * The 3rd_vendor extension: name, role and body (the vendor's VAST address for a chained hop).
 */
data class Vendor(
    var name: String,
    var role: String,
    var body: String
)
