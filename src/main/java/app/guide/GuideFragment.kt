/*
 * Shows one guide image in a fragment. onCreateView inflates the bound layout and has Picasso load
 * url into its image view. When loading ends, whether it succeeded or failed, it tells the hosting
 * GuideActivity to hide its progress bar.
 */
package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.GuideFragmentBinding
import app.resources.R
import com.dramedex.tf1.telrerex.view.guide.GuideActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class GuideFragment : Fragment() {

    /**
     * This is the host to notify when loading ends; if it is still null when loading finishes, the
     * safe calls skip hiding the progress bar.
     */
    var act: GuideActivity? = null
    /**
     * Read only once, in onCreateView, so it must be set before the view is created; later changes
     * do not reload the image.
     */
    var url: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        val binding: GuideFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_guide,
                container, false
            )
        Picasso.get().load(url).into(binding.ivGuide, object : Callback {
            override fun onError(e: Exception) {
                act?.hideProgressBar()
            }

            override fun onSuccess() {
                act?.hideProgressBar()
            }

        })
        return binding.root
    }
}
