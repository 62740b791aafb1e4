/*
 * Builds an Intent to a chosen Activity class with extras collected in a Bundle, and reads those
 * extras back on the receiving side. Callers chain context(), recevier() and with() calls, then
 * end with a start, launch or finish method, which creates the Intent from context and receiver
 * and copies the bundle into it. Values other than String and Int are stored as Gson JSON, which
 * get and getList parse again. receiver is lateinit, so it must be set before with(any) or any
 * Intent is built.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ActivityIntentBuilder() {

    var context: Context? = null
    lateinit var receiver: Class<*>
    val gson: Gson = GsonBuilder().create()
    val bundle = Bundle()
    var flags: Int? = null

    /**
     * Only String and Int keep their own type in the Bundle; every other value becomes a JSON
     * string.
     */
    private fun putExtra(key: String, value: Any): ActivityIntentBuilder = apply {
        when(value) {
            is String -> bundle.putString(key, "$value")
            is Int -> bundle.putInt(key, value)
            else -> {
                val model = gson.toJson(value)
                bundle.putString(key,model)
            }
        }
    }

    /**
     * The new builder keeps only the context, so bundle, flags and receiver start empty; a null
     * context throws here.
     */
    fun andThen() = ActivityIntentBuilder().context(context!!)


    fun context(context: Context) = apply {this.context = context}
    /**
     * Hands the Intent back as the result of the current screen, so context must be an Activity or
     * the cast fails.
     */
    fun finish(resultCode: Int) {
        val sourceActivity = (context as Activity)
        val targetIntent = Intent(context, receiver)
        targetIntent.putExtras(bundle)
        sourceActivity.setResult(resultCode, targetIntent)
        sourceActivity.finish()
    }
    fun flags(value: Int) = apply { flags = value }

    inline fun <reified Out : Any> get(intent: Intent): Out {
        // Reads the JSON that with(any) stored; an Int extra or a missing key gives "" from
        // getExtraString.
        val model = getExtraString(intent)
        val sub = gson.fromJson(model, Out::class.java)
        return sub
    }

    inline fun <reified Out> getList(intent: Intent): List<Out>  {
        // Parsed as List<Out>, so each element is read as Out.
        val res: List<Out> = gson.fromJson(getExtraString(intent), object : TypeToken<List<Out>>() {}.type)
        return res
    }

    fun launch(launcher: ActivityResultLauncher<Intent>) = apply {
        if(context==null) throw RuntimeException("Context is Null !!")
        val target = Intent(context, receiver)
        target.putExtras(bundle)
        // Flags are added only when flags() was called.
        flags?.let{ x-> target.addFlags(x) }
        launcher.launch(target)
    }

    fun recevier(target: Class<*>) = apply { this.receiver = target}
    fun startActivity(flags: Int): ActivityIntentBuilder {
        val target = Intent(context, receiver)
        target.putExtras(bundle)
        target.addFlags(flags)
        context!!.startActivity(target)
        // Returns a new empty builder rather than this, so chaining on must set context and
        // receiver again.
        return ActivityIntentBuilder()
    }

    fun startActivityForResult(requestCode: Int, flags: Int): ActivityIntentBuilder {
        val intent = Intent(context, receiver)
        intent.putExtras(bundle)
        intent.addFlags(flags)
        (context as Activity).startActivityForResult(intent, requestCode)
        return ActivityIntentBuilder()
    }

    /**
     * Uses receiver.name as key, the same key getExtraString reads back.
     */
    fun with(any: Any) = apply { this.putExtra(receiver.name, any)  }
    fun <T> get(intent: Intent, clazz: Class<T>): T = gson.fromJson(getExtraString(intent), clazz)!!
    /**
     * get and getList find this value only when key equals receiver.name.
     */
    fun with(key: String, any: Any)  = putExtra(key, any)

    // The payload is stored under the receiver's class name
    fun getExtraString(intent: Intent):String = intent.extras?.getString(receiver.name)?:""

    fun startActivity() = apply {
        if(context==null) throw RuntimeException("Context is Null !!")
        val t = Intent(context, receiver)
        t.putExtras(bundle)
        context!!.startActivity(t)
    }

    fun startActivityForResult(requestCode: Int) {
        if(context==null && context is Activity) throw RuntimeException("Context is Null !!")
        val t = Intent(context, receiver)
        t.putExtras(bundle)
        (context as Activity).startActivityForResult(t, requestCode)
    }

    fun startActivityForResult(fragment: Fragment, requestCode: Int) {
        if(context==null && context is Activity) throw RuntimeException("Context is Null !!")
        val t = Intent(context, receiver)
        t.putExtras(bundle)
        // The fragment launches the Intent; context only serves to build it.
        fragment.startActivityForResult(t, requestCode)
    }

}
