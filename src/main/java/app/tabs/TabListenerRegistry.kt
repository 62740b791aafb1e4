/*
 * Sends clicks on tab views out to the registered callbacks, passing each one the clicked tab and
 * its index.
 */
package app.tabs

import com.google.android.material.tabs.TabLayout

class TabListenerRegistry(private val tabLayout: TabLayout) {
    val listeners: MutableList<(TabLayout.Tab, Int) -> Unit> = ArrayList()

    fun addListener(listener: (TabLayout.Tab, index: Int) -> Unit){
        listeners.add(listener)
    }

    fun removeListener(listener: (TabLayout.Tab, index: Int) -> Unit){
        listeners.remove(listener)
    }

    /**
     * The handlers read the list at click time, so listeners added later still fire, but tabs
     * added after build need another build.
     */
    fun build(){
        for(i in 0 until tabLayout.tabCount){
            tabLayout.getTabAt(i)!!.view.setOnClickListener{
                for (listener in listeners){
                    val tab = tabLayout.getTabAt(i)!!
                    listener(tab, i)
                }
            }
        }
    }
}
