package vast2

/**
 * The AdVerifications extension: the measurement vendor and its script. An empty vendor means
 * no measurement.
 */
data class Verification(
    var vendor: String,
    var apiFramework: String,
    var browserOptional: String,
    var javascriptResourceUrl: String,
    var verificationParameters: String
)
