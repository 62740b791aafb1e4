/*
 * Holds the request parameters used to build the config and VAST addresses, and is created only
 * through Builder. Builder normalises type, age and playtype as they are set, and allSatisfy
 * checks that the four fields the loader depends on hold accepted values.
 */
package ad.vast

class CoviConfig private constructor (
    val type: String,  // "dev" | "prod"
    val pcode: String,
    val category: String,
    val dty: String,
    val browser: Int,  // (무조건 2고정)
    val age: Int,
    val gender: String,
    val adid: String,  // 광고 식별자
    val playtype: String,  // ATP("atp") | CTP("ctp")
    val aeft: Int,  // 값 안넘어와도 2사용
) {
    /**
     * dty, browser and aeft are vals with no setter method, so they can change only through the
     * Builder constructor. Every other field starts blank, zero or "atp".
     */
    data class Builder(
        var type: String = "",
        var pcode: String = "",
        var category: String = "",
        val dty: String = "a",
        val browser: Int = 2,
        var age: Int = 0,
        var gender: String = "",
        var adid: String = "",
        var playtype: String = "atp",
        val aeft: Int = 2,
    ) {
        fun type(type: String) = apply {
            // Input is trimmed and lowercased first, so " PROD " becomes "prod". Anything else,
            // including a blank value, becomes "dev".
            this.type = when (type.lowercase().trim()) {
                "dev", "prod" -> type.lowercase().trim()
                else -> "dev"
            }
        }

        fun pcode(pcode: String) = apply { this.pcode = pcode }

        fun category(category: String) = apply { this.category = category }

        fun age(age: Int) = apply { this.age = when {
            age < 0 -> 0
            else -> age
        } }

        fun gender(gender: String) = apply { this.gender = gender }

        fun adid(adid: String) = apply { this.adid = adid }

        fun playtype(playtype: String) = apply {
            // An unknown value falls back to "ctp", unlike the "atp" default used when this setter
            // is never called.
            this.playtype = when(val trimmedLowerCasedPlayType = playtype.lowercase().trim()) {
                "ctp", "atp" -> trimmedLowerCasedPlayType
                else -> "ctp"
            }
        }

        fun build(): CoviConfig {
            return CoviConfig(
                type,
                pcode,
                category,
                dty,
                browser,
                age,
                gender,
                adid,
                playtype,
                aeft
            )
        }
    }

    fun allSatisfy(): Boolean {
        var satisfyCount = 0

        when(this.type) {
            "dev", "prod" -> ++satisfyCount
            else -> {}
        }

        when(this.pcode.isNotBlank()) {
            true -> ++satisfyCount
            else -> {}
        }

        when(this.category.isNotBlank()) {
            true -> ++satisfyCount
            else -> {}
        }

        when(this.playtype) {
            "ctp", "atp" -> ++satisfyCount
            else -> {}
        }

        // All four checks must pass. For example, a Builder with pcode and category set but type
        // never called keeps type "" and fails.
        return satisfyCount >= 4
    }
}
