/*
 * Backs a hint spinner with a plain list. When the hint is off and there is more than one item,
 * the current selection is hidden: the count drops by one and later positions shift up past it.
 */
package app.ui.hintspinner;

import android.content.Context;

import java.util.List;

public class HintSpinnerAdapter extends HintSpinnerBaseAdapter {

	private final List items;
	
	public HintSpinnerAdapter(final Context context, final List<Object> items) {
		super(context);
		this.items = items;
	}
	
	@Override
	public Object get(final int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		int count = items.size();
		
		if (count==1 || isHintEnabled()) {
			return count;
		}
		
		return count - 1;
	}

	@Override
	public Object getItem(final int position) {
		if (isHintEnabled()) {
			return items.get(position);
		}
		
		// Example: items [A,B,C] with selected index 1 give a count of 2; position 0 returns A and
		// position 1 returns C.
		if (position>=getSelectedIndex() && items.size() != 1) {
			return items.get(position + 1);
		}
			
		return items.get(position);
	}
	
	@Override
	public List<Object> getItems() {
		return items;
	}

}
