package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

// Content type of the lazy items; no type is given for any item
private class LazyItemKeyProvider(
    private val teetimes: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside teetimes, even though its value is
        // discarded.
        teetimes[index]
        return null
    }
}
