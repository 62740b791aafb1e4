/*
 * Renders a header row with a back arrow and a horizontally scrolling set of rounded chips, one
 * per top-level area, and lets the user select several areas at once. The area list comes from
 * `getFirseAreaList`, which reads the static data helper and falls back to six fixed names if that
 * throws an `Error`. The chip selection lives in a remembered snapshot list, seeded once from
 * `regionCancelList` or the observed area code. Each chip tap changes that list and then passes a
 * copy to `areaConsumer`, while the back arrow reports `true` to `backConsumer`.
 */
package bookingmanager.composeui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.resources.R
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_GRAY_800
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.telrerex.helper.StaticDataHelper
import io.reactivex.functions.Consumer

@Composable
fun UIBMMidazoTopHeader(
	areaCodeLiveData: MutableLiveData<Int?>,
	regionCancelList: ArrayList<Int>?,
	areaConsumer: Consumer<ArrayList<Int?>?>,
	backConsumer: Consumer<Boolean?>,
) {
	val context = LocalContext.current
	// Called directly in the composable body, so the area list is fetched again on every
	// recomposition.
	val areaList = getFirseAreaList()
	Row(
		modifier = Modifier
			.background(Color.White)
			.padding(top = 20.dp)
			.fillMaxWidth(),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Image(painter = painterResource(id = R.drawable.ic_arrow_back_black),
			contentDescription = null,
			modifier = Modifier
				.padding(start = 20.dp)
				.width(12.dp)
				.height(19.dp)
				.clickable {
					// The back consumer always receives `true`; the caller decides what going back
					// means.
					backConsumer.accept(true)
				}, contentScale = ContentScale.Fit)

		// With no areas, only the back arrow is drawn: no observation, no seeding and no chips.
		if (areaList.isNotEmpty()) {
			// Until the LiveData holds a value this yields `-1`, which the seeding check treats as
			// "no area yet".
			val selectedAreaSeqState = areaCodeLiveData.observeAsState(-1)
			val selectedSeqList = remember { mutableStateListOf<Int>() }
			// Seeding runs only while the list is empty, so later area code changes don't
			// overwrite the user's picks. A `null` LiveData value also passes this check, because
			// `null != -1`.
			if ((getSelectedAreaSeq(selectedAreaSeqState) != -1) && selectedSeqList.isEmpty()) {
				if (selectedSeqList.find { it == getSelectedAreaSeq(selectedAreaSeqState) } == null) {
					// A non-empty `regionCancelList` takes priority over the area code. For
					// example, `[3, 5]` seeds both 3 and 5 whatever the LiveData holds.
					if (regionCancelList != null && regionCancelList.isNotEmpty()) {
						for (seq in regionCancelList) {
							selectedSeqList.add(seq)
						}
					} else {
						// `let` skips a `null` code, so the list can stay empty and no chip starts
						// selected.
						getSelectedAreaSeq(selectedAreaSeqState)?.let { selectedSeqList.add(it) }
					}
				}
			}

			Row(
				modifier = Modifier
					.padding(start = 16.dp)
					.weight(1f)
					.horizontalScroll(rememberScrollState()),
				verticalAlignment = Alignment.Top
			) {
				areaList.forEach { status ->
					val isApplied = selectedSeqList.contains(status.seq)
					val strName = status.area1Name
					val textColor =
						if (isApplied) COLOR_GRAY_1000 else COLOR_GRAY_500
					// Text size is given in dp and converted, so chip labels don't scale with the
					// user's font setting the way plain sp would.
					val textSize = dpToSp(14.dp)
					val modifier = Modifier
						.padding(end = 6.dp)
						.clip(RoundedCornerShape(22.dp))
						.background(Color.White)
					val borderColor =
						if (isApplied) COLOR_GRAY_800 else COLOR_GRAY_100
					// The border is drawn after the clip and before the inner padding, so it
					// follows the 22dp rounded outline and the padding sits inside it.
					val borderType = modifier
						.border(1.dp, borderColor, RoundedCornerShape(22.dp))
						.padding(horizontal = 10.dp, vertical = 8.dp)
						.clickable {
							// Tapping a selected chip removes it only when another stays selected.
							// With `[3, 5]`, tapping 5 leaves `[3]`. With `[3]`, tapping 3 shows
							// the toast and keeps `[3]`.
							if (selectedSeqList.contains(status.seq)) {
								// At least one area must stay selected
								if (selectedSeqList.size >= 2) {
									selectedSeqList.remove(status.seq)
								} else {
									Toast
										.makeText(
											context,
											context.getString(R.string.region_title_unselect_disable_msg),
											Toast.LENGTH_SHORT
										)
										.show()
								}
							} else {
								selectedSeqList.add(status.seq)
							}
							// Runs after every tap, including a refused removal, so the consumer
							// can receive an unchanged selection. The snapshot list is copied into
							// a new `ArrayList`, so the consumer never holds the live state list.
							areaConsumer.accept(ArrayList(selectedSeqList.toMutableList()))
						}

					// Throws if an area has no `area1Name`.
					Text(
						text = strName!!,
						modifier = borderType,
						color = textColor,
						fontSize = textSize,
						fontWeight = FontWeight.Medium,
						fontFamily = VXSPOQAFontFamily,
						textAlign = TextAlign.Center,
					)
				}
			}
		}
	}
}

@Preview(showBackground = true)
@Composable
fun UIBMMidazoTopHeaderPreview() {
	// The trailing lambdas are converted to RxJava `Consumer` instances. Empty LiveData and an
	// empty cancel list leave every chip unselected.
	UIBMMidazoTopHeader(MutableLiveData<Int?>(), ArrayList(), { onAreasSelected(it) }) {
		onBackClicked(
			it
		)
	}
}

/**
 * Returns the observed value as is, which may be `null` or the `-1` default.
 */
private fun getSelectedAreaSeq(selectedTabState: State<Int?>): Int? {
	return selectedTabState.value
}

private fun onAreasSelected(items: ArrayList<Int?>?) {
	// No-op for preview
}

private fun onBackClicked(it: Boolean?) {
	// No-op for preview
}

/**
 * Only `Error` throwables are caught, so an `Exception` from the DAO lookup propagates to the
 * caller.
 */
fun getFirseAreaList(): ArrayList<AreaInfo> {
	return try {
		val areaInfoDao = StaticDataHelper.getInstance().areasInfoDao
		val areaInfoList = areaInfoDao.firstAreaAll
		// Copying into a new `ArrayList` means changes to the returned list don't touch the DAO
		// result.
		ArrayList(areaInfoList)
	} catch (e: Error) {
		// Fallback list of top-level areas
		val areaInfoList: ArrayList<AreaInfo> =
			ArrayList ()
		// The fallback entries set only `area1Name`, so each chip's selection state depends on
		// whatever `seq` a new `AreaInfo` holds.
		val areaInfo1 = AreaInfo()
		areaInfo1.area1Name = "서울/경기"
		areaInfoList.add(areaInfo1)
		val areaInfo2 = AreaInfo()
		areaInfo2.area1Name = "강원"
		areaInfoList.add(areaInfo2)
		val areaInfo3 = AreaInfo()
		areaInfo3.area1Name = "충청"
		areaInfoList.add(areaInfo3)
		val areaInfo4 = AreaInfo()
		areaInfo4.area1Name = "경상"
		areaInfoList.add(areaInfo4)
		val areaInfo5 = AreaInfo()
		areaInfo5.area1Name = "전라"
		areaInfoList.add(areaInfo5)
		val areaInfo6 = AreaInfo()
		areaInfo6.area1Name = "제주"
		areaInfoList.add(areaInfo6)
		// Returned in insertion order, which is the order the chips appear left to right.
		areaInfoList
	}
}
