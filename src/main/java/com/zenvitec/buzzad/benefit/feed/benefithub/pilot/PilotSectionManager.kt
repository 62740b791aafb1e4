/*
 * Builds the pilot sections of the benefit hub inside a host LinearLayout and fetches the ads that
 * fill them. The host first hands over the container with onViewCreated, then runs the suspend
 * loaders to get three ad lists and passes those lists to loadPilotSection. loadPilotSection
 * removes the previous section views by their tags and appends new ones, and after onDestroyView
 * it does nothing. Each loader goes through loadAds, which reads the remote feed config, builds a
 * native-only ad request and maps the loaded ads to feed items. The 2x2 grid and its refresh
 * button share carouselIndex, adViews and adapters, which are reset before each rebuild.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.feed.benefithub.list.HorizontalListItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import retrofit2.Retrofit

class PilotSectionManager(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Host layout that receives the sections. It is null before onViewCreated and after
     * onDestroyView.
     */
    private var sectionContainer: LinearLayout? = null

    fun onViewCreated(collapsedLayout: LinearLayout) {
        sectionContainer = collapsedLayout
    }

    fun onDestroyView() {
        sectionContainer = null
    }

    /**
     * Index into the grid's ad list of the item shown in the first cell. It is always a multiple
     * of 4 and is reset to 0 on each rebuild.
     */
    private var carouselIndex = 0
    /**
     * Kept in step with adapters: entry i is the view for grid slot i and adapters[i] binds it.
     * Slots 0 and 1 form the top row, slots 2 and 3 the bottom row. createAdn2Grid fills both
     * lists.
     */
    private val adViews = mutableListOf<View>()
    private val adapters = mutableListOf<PilotSmallCarouselBenefitHubAdViewAdapter>()
    /**
     * Returns a full-width row with the title on the left. When showRefreshButton is true, a
     * refresh icon that calls clickListener sits at the right end. The outer padding matches
     * createTitleView, so headers with and without a button line up.
     */
    private fun createSectionHeader(
        context: Context,
        title: String,
        showRefreshButton: Boolean,
        clickListener: View.OnClickListener
    ): View {
        val horizontalLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            val sideSpacing =
                resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_side)
            // Pixel sizes from dp are truncated by toInt(). For example, 20dp at density 2.625
            // gives 52.5, which becomes 52px.
            val topSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            val bottomSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
            setPadding(
                sideSpacing,
                topSpacing,
                sideSpacing,
                bottomSpacing,
            )
        }

        val textView = TextView(context, null, 0, R.style.zenvitec_text_size_headline_3).apply {
            setText(title)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_benefit_hub_text_title
                )
            )
            // Width 0 with weight 1 lets the title take all the width the refresh button leaves
            // free.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
        horizontalLinearLayout.addView(textView)

        if (showRefreshButton) {
            val refreshButton = ImageView(context).apply {
                setImageResource(R.drawable.zenvitec_arrow_clockwise)
                // The icon box is 32x28dp, which is 64x56px at density 2.
                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    32f,
                    resources.displayMetrics
                ).toInt()
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    28f,
                    resources.displayMetrics
                ).toInt()
                layoutParams = LinearLayout.LayoutParams(width, height)
                val topPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    resources.displayMetrics
                ).toInt()
                val endPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    resources.displayMetrics
                ).toInt()
                val bottomPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    resources.displayMetrics
                ).toInt()

                // Padding goes in left, top, right, bottom order, so this is 10dp left, 4dp top
                // and bottom, and 2dp right, whatever the local names say.
                setPadding(
                    endPadding,
                    topPadding,
                    bottomPadding,
                    topPadding,
                )
                setOnClickListener(clickListener)
            }
            horizontalLinearLayout.addView(refreshButton)
        }

        return horizontalLinearLayout
    }

    /**
     * Plain section title with the same side, 20dp top and 16dp bottom padding as the section
     * header row.
     */
    private fun createTitleView(context: Context, title: String): TextView {
        return TextView(
            context,
            null,
            0,
            R.style.zenvitec_text_size_headline_3
        ).apply {
            setText(title)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.zenvitec_benefit_hub_text_title
                )
            )
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            val sideSpacing =
                resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_side)
            val topSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                resources.displayMetrics
            ).toInt()
            val bottomSpacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
            setPadding(
                sideSpacing,
                topSpacing,
                sideSpacing,
                bottomSpacing,
            )
        }
    }

    /**
     * Horizontal list for the CPM section that snaps to the nearest item. Padding is not clipped,
     * so items scroll through the side padding. loadPilotSection casts its adapter to
     * PilotCarouselListAdapter, so the two must stay in step.
     */
    private fun createCarouselList(context: Context): RecyclerView = RecyclerView(context).apply {
        itemAnimator = null
        setHasFixedSize(true)
        clipToPadding = false
        val carouselHorizontalPadding =
            resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_l)
        setPadding(carouselHorizontalPadding, 0, carouselHorizontalPadding, 0)
        addItemDecoration(HorizontalListItemDecoration(16))
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set, so the listener is cleared before attaching.
        onFlingListener = null
        LinearSnapHelper().attachToRecyclerView(this)
        adapter = PilotCarouselListAdapter()
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(
                    0,
                    0,
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        resources.displayMetrics
                    ).toInt()
                )
            }
        // Keeps the horizontal list out of nested scrolling with the scrolling parent.
        isNestedScrollingEnabled = false
    }

    /**
     * Resolves what to request from the remote feed config and loads native ads for the provider's
     * unit. Missing config, missing request data or a failed ad load each yield an empty list.
     */
    private suspend fun loadAds(
        pilotProvider: PilotProvider,
        dataIndex: Int,
        isRefresh: Boolean,
    ): List<FeedListItem> {
        // The result is awaited on the calling coroutine. A null config is logged and ends the
        // load.
        val remoteConfig = pilotProvider.feedRemoteConfigService.getFeedRemoteConfig()
            .await()

        if (remoteConfig == null) {
            BuzzLog.e("PilotSectionManager", "Failed to get feedRemoteConfig")
            return emptyList()
        }

        // Uses the filter names of tab 0. That list must have more than dataIndex entries,
        // otherwise indexing throws before any request is made.
        val requestData = remoteConfig.getRequestData(
            0,
            remoteConfig.getFilterNames(0)[dataIndex],
        )

        if (requestData == null) {
            BuzzLog.e("PilotSectionManager", "Failed to get feedRequestData")
            return emptyList()
        }

        val adRequestConfig = AdRequestConfig.Builder()
            .supportedTypes(listOf(AdType.NATIVE))
            .refresh(isRefresh)
            .revenueTypes(requestData.revenueTypes)
            .categories(requestData.categories)
            .cpsCategories(requestData.cpsCategories)
            .build()
        // Failures while loading ads are caught here and become an empty list, so the caller still
        // gets a result.
        val ads = try {
            val adsLoader = AdsLoader(pilotProvider.unitId)
            adsLoader.load(adRequestConfig, requestData.requestTarget).await()
        } catch (e: Exception) {
            BuzzLog.e("PilotSectionManager", "Failed to load ads ${pilotProvider.unitId}: ", e)
            emptyList()
        }

        // Each ad is wrapped as a feed item tagged with the same unit id it was loaded from.
        return ads.map {
            FeedListItem.getFeedListItemFromAd(pilotProvider.unitId, it)
        }
    }

    /**
     * Loads the ads for the first small carousel. It always asks for data index 0 without refresh.
     */
    suspend fun loadAdn1List(
        retrofit: Retrofit,
        context: Context,
        buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig,
        authManager: AuthManager,
    ): List<FeedListItem> {
        val appId = BuzzAdBenefitBase.getInstance().config.appId

        // Apps whose configured app id differs from this fixed value get an empty list, and no
        // request is made.
        if (appId != "YOUR_PILOT_APP_ID") {
            return listOf()
        }

        return loadAds(
            PilotProvider(
                "YOUR_ADN1_UNIT_ID",
                retrofit,
                context,
                buzzAdBenefitBaseConfig,
                authManager,
            ),
            0,
            false
        )
    }

    /**
     * Loads the ads for the 2x2 grid, with the same app id guard and request settings as
     * loadAdn1List.
     */
    suspend fun loadAdn2List(
        retrofit: Retrofit,
        context: Context,
        buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig,
        authManager: AuthManager,
    ): List<FeedListItem> {
        val appId = BuzzAdBenefitBase.getInstance().config.appId

        if (appId != "YOUR_PILOT_APP_ID") {
            return listOf()
        }

        return loadAds(
            PilotProvider(
                "YOUR_ADN2_UNIT_ID",
                retrofit,
                context,
                buzzAdBenefitBaseConfig,
                authManager,
            ),
            0,
            false
        )
    }

    /**
     * Loads the ads for the snapping CPM carousel, with the same app id guard and request settings
     * as loadAdn1List.
     */
    suspend fun loadCpmList(
        retrofit: Retrofit,
        context: Context,
        buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig,
        authManager: AuthManager,
    ): List<FeedListItem> {
        val appId = BuzzAdBenefitBase.getInstance().config.appId

        if (appId != "YOUR_PILOT_APP_ID") {
            return listOf()
        }

        return loadAds(
            PilotProvider(
                "YOUR_CPM_UNIT_ID",
                retrofit,
                context,
                buzzAdBenefitBaseConfig,
                authManager,
            ),
            0,
            false
        )
    }

    /**
     * Rebuilds every pilot section at the end of the container. The order is: small carousel, CPM
     * carousel, grid, then a closing title. A section with an empty list is left out.
     */
    fun loadPilotSection(
        themedContext: Context,
        adn1List: List<FeedListItem>,
        cpmList: List<FeedListItem>,
        adn2List: List<FeedListItem>,
    ) {
        // After onDestroyView, or before onViewCreated, the call returns without touching any
        // views.
        val container = sectionContainer ?: return

        val adn1SectionTitle = container.findViewWithTag<View?>(VIEW_TAG_ADN1_SECTION_TITLE)
        val adn1SectionList = container.findViewWithTag<RecyclerView?>(VIEW_TAG_ADN1_SECTION_LIST)

        val cpmSectionTitle = container.findViewWithTag<View?>(VIEW_TAG_CPM_SECTION_TITLE)
        val cpmSectionList = container.findViewWithTag<RecyclerView?>(VIEW_TAG_CPM_SECTION_LIST)

        val adn2SectionTitle = container.findViewWithTag<View?>(VIEW_TAG_ADN2_SECTION_TITLE)
        val adn2SectionList = container.findViewWithTag<GridLayout?>(VIEW_TAG_ADN2_SECTION_LIST)

        val feedSectionTitle = container.findViewWithTag<View?>(VIEW_TAG_FEED_SECTION_TITLE)
        // Removes the views of any earlier call first, so repeated calls replace the sections
        // instead of stacking duplicates.
        container.removeView(adn1SectionTitle)
        container.removeView(adn1SectionList)
        container.removeView(cpmSectionTitle)
        container.removeView(cpmSectionList)
        container.removeView(adn2SectionTitle)
        container.removeView(adn2SectionList)
        container.removeView(feedSectionTitle)

        if (adn1List.isNotEmpty()) {
            val adn1TitleView = createTitleView(themedContext, "오늘의 선착순 찬스!")
            adn1TitleView.tag = VIEW_TAG_ADN1_SECTION_TITLE
            container.addView(adn1TitleView)

            val adn1ListView = createSmallCarouselList(themedContext)
            adn1ListView.tag = VIEW_TAG_ADN1_SECTION_LIST
            container.addView(adn1ListView)
            // The cast relies on createSmallCarouselList always installing a
            // PilotSmallCarouselListAdapter.
            val smallCarouselListAdapter = adn1ListView.adapter as PilotSmallCarouselListAdapter
            smallCarouselListAdapter.submitList(adn1List)
            // Int.MAX_VALUE / 2 is 1,073,741,823. The list only lands there if the adapter reports
            // at least that many items.
            adn1ListView.scrollToPosition(Int.MAX_VALUE / 2)
        }

        if (cpmList.isNotEmpty()) {
            val cpmTitleView = createTitleView(themedContext, "방문만 해도 즉시 적립")
            cpmTitleView.tag = VIEW_TAG_CPM_SECTION_TITLE
            container.addView(cpmTitleView)

            val cpmListView = createCarouselList(themedContext)
            cpmListView.tag = VIEW_TAG_CPM_SECTION_LIST
            container.addView(cpmListView)
            val pilotCarouselListAdapter = cpmListView.adapter as PilotCarouselListAdapter
            pilotCarouselListAdapter.submitList(cpmList)
            cpmListView.scrollToPosition(Int.MAX_VALUE / 2)
        }
        // createAdn2Grid appends four new cells, so the old entries are cleared here. This keeps
        // indexes 0 to 3 pointing at the new grid. The reset happens even when adn2List is empty.
        carouselIndex = 0
        adViews.clear()
        adapters.clear()

        if (adn2List.isNotEmpty()) {
            // The refresh button appears only when there is a second page. For example, 6 ads show
            // it and 4 ads do not.
            val hasAds = adn2List.size > 4

            // The click handler captures this call's adn2List, so rotation always pages through
            // the list the grid was built with.
            val adn2TitleView = createSectionHeader(
                themedContext,
                "재미있는 콘텐츠 적립",
                hasAds
            ) { view ->
                rotateAdn2Ads(adn2List, view)
            }
            adn2TitleView.tag = VIEW_TAG_ADN2_SECTION_TITLE
            container.addView(adn2TitleView)

            val adn2List2 = createAdn2Grid(themedContext)

            adn2List2.tag = VIEW_TAG_ADN2_SECTION_LIST

            container.addView(adn2List2)

            // Fills the four slots from the first page. Here i is 0 to 3, so i % 4 equals i.
            for (i in 0 until 4) {
                val adItem = adn2List.getOrNull(i)
                if (adItem == null) {
                    // A missing ad in the top row is made INVISIBLE so the row keeps its height.
                    // In the bottom row it is GONE. For example, 3 ads fill slots 0 to 2 and
                    // remove slot 3.
                    if (i % 4 < 2) {
                        adViews[i % 4].visibility = View.INVISIBLE
                    } else {
                        adViews[i % 4].visibility = View.GONE
                    }
                } else {
                    // Every grid item must be a NativeAdHolder, otherwise the cast throws.
                    val ad = adItem as FeedListItem.NativeAdHolder
                    adapters[i % 4].onBindView(ad.nativeAd)
                    adViews[i % 4].visibility = View.VISIBLE
                }
            }
        }

        // The closing title is added only when at least one pilot section was shown.
        if (adn1List.isNotEmpty() || cpmList.isNotEmpty() || adn2List.isNotEmpty()) {
            val feedTitleView = createTitleView(themedContext, "더 많은 혜택 받기")
            feedTitleView.tag = VIEW_TAG_FEED_SECTION_TITLE
            container.addView(feedTitleView)
        }
    }

    // Shows the next page of four ads in the grid, wrapping back to the first page.
    private fun rotateAdn2Ads(adn2List: List<FeedListItem>, view: View) {
        // Advances one page of four and wraps when past the end. With 6 ads, 0 becomes 4, which
        // shows ads 4 and 5 with slots 2 and 3 INVISIBLE. The next click gives 8, which is at
        // least 6, so it resets to 0.
        carouselIndex += 4
        if (carouselIndex >= adn2List.size) {
            carouselIndex = 0
        }
        // i % 4 maps an ad's index to its slot. For example, ad 5 goes to slot 1.
        for (i in carouselIndex until carouselIndex + 4) {
            val adItem = adn2List.getOrNull(i)
            if (adItem == null) {
                adViews[i % 4].visibility = View.INVISIBLE
            } else {
                val ad = adItem as FeedListItem.NativeAdHolder
                adapters[i % 4].onBindView(ad.nativeAd)
                adViews[i % 4].visibility = View.VISIBLE
            }
        }
    }

    /**
     * Creates a 2x2 grid of four ad cells, with side margins and a 24dp bottom margin. It also
     * registers each cell in adViews and adapters.
     */
    private fun createAdn2Grid(context: Context): GridLayout {
        return GridLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                val sideSpacing = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_side)
                val bottomSpacing = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    resources.displayMetrics
                ).toInt()
                setMargins(
                    sideSpacing,
                    0,
                    sideSpacing,
                    bottomSpacing,
                )
            }
            columnCount = 2
            rowCount = 2

            val startMargin = context.resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_xs)
            val endMargin = context.resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_l)
            for (i in 0 until 4) {
                val benefitHubAdViewAdapter = PilotSmallCarouselBenefitHubAdViewAdapter()
                val view = benefitHubAdViewAdapter.onCreateView(context, this)

                val layoutParams = GridLayout.LayoutParams()
                // Width 0 with a column weight of 1 splits the grid width evenly between the two
                // columns.
                layoutParams.width = 0
                layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT
                layoutParams.columnSpec =
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        1f
                    )

                // Even slots are in the left column and odd slots in the right. Each gets the xs
                // margin on its inner side, so the gap between columns is twice that spacing.
                // Every cell also gets the l spacing below it.
                if (i % 2 == 0) {
                    layoutParams.setMargins(
                        0,
                        0,
                        startMargin,
                        endMargin,
                    )
                } else {
                    layoutParams.setMargins(
                        startMargin,
                        0,
                        0,
                        endMargin,
                    )
                }
                view.layoutParams = layoutParams

                // Cells are added without explicit row or column, so GridLayout places them row by
                // row. This matches slot i in adViews and adapters.
                adViews.add(view)
                adapters.add(benefitHubAdViewAdapter)
                addView(view)
            }
        }
    }

    /**
     * Horizontal list for the first section, with tighter item spacing than the CPM list and no
     * snapping.
     */
    private fun createSmallCarouselList(context: Context): RecyclerView = RecyclerView(context).apply {
        itemAnimator = null
        setHasFixedSize(true)
        clipToPadding = false
        val carouselHorizontalPadding =
            resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_l)
        setPadding(carouselHorizontalPadding, 0, carouselHorizontalPadding, 0)
        addItemDecoration(HorizontalListItemDecoration(8))
        adapter = PilotSmallCarouselListAdapter()
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(
                    0,
                    0,
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        resources.displayMetrics
                    ).toInt()
                )
            }
        isNestedScrollingEnabled = false
    }

    /**
     * Each tag marks one section view so loadPilotSection can find and remove it on the next call.
     * Every tag must be unique within the container.
     */
    companion object {
        const val VIEW_TAG_ADN1_SECTION_TITLE = "VIEW_TAG_ADN1_SECTION_TITLE"
        const val VIEW_TAG_ADN1_SECTION_LIST = "VIEW_TAG_ADN1_SECTION_LIST"

        const val VIEW_TAG_ADN2_SECTION_TITLE = "VIEW_TAG_ADN2_SECTION_TITLE"
        const val VIEW_TAG_ADN2_SECTION_LIST = "VIEW_TAG_ADN2_SECTION_LIST"

        const val VIEW_TAG_FEED_SECTION_TITLE = "VIEW_TAG_FEED_SECTION_TITLE"

        const val VIEW_TAG_CPM_SECTION_TITLE = "VIEW_TAG_CPM_SECTION_TITLE"
        const val VIEW_TAG_CPM_SECTION_LIST = "VIEW_TAG_CPM_SECTION_LIST"
    }
}
