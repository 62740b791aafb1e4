/*
 * Pages a list of MainImage entries, inflating one image layout per page and loading each entry's
 * file URL into it through ImageHelper. The ViewPager owns the page views: instantiateItem adds a
 * page to the container, and destroyItem removes it.
 */
package app.midazo;

import app.resources.R.DrawableIds2;
import app.resources.R.LayoutIds;
import app.resources.R.ViewIds;
import app.util.AppUtils;
import app.util.ImageHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dramedex.tf1.telrerex.data.model.elritro.MainImage;
import com.telrerex.helper.StaticDataHelper;

import java.util.Date;
import java.util.List;

public class MainImagePagerAdapter extends PagerAdapter {

    LayoutInflater inflater;
    /**
     * Raw list whose elements are cast to MainImage when a page is built.
     */
    List images;
    StaticDataHelper dataHelper;

    public MainImagePagerAdapter(Context context, List<MainImage> images){
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.dataHelper = StaticDataHelper.getInstance();
    }

    public void bind(TextView textView, Date date) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the layout returned by instantiateItem, so removing it undoes the addView
        // there.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated without attaching so that the explicit addView below adds it exactly once.
        ViewGroup imageLayout = (ViewGroup) inflater.inflate(LayoutIds.row_elritro_main_image, view, false);
        ImageView imageView = imageLayout.findViewById(ViewIds.elritro_main_image);
        saveState();
        AppUtils.INSTANCE.logcat_print("Gf Detail Main Image", ((MainImage) images.get(position)).getFileURL());
        // Passes the image file URL and a drawable id to ImageHelper for this page's ImageView.
        ImageHelper.drawImage(imageView, ((MainImage) images.get(position)).getFileURL(), DrawableIds2.img_a);

        view.addView(imageLayout);
        // This layout is the page key, which isViewFromObject matches by identity.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
