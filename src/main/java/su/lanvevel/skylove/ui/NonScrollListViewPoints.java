/*
 * A ListView subclass that only passes each of the three standard view constructors through to
 * ListView and changes no behaviour of its own.
 */
package su.lanvevel.skylove.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListViewPoints extends ListView {

	public NonScrollListViewPoints(Context context) {  
		super(context);  
    }

	public NonScrollListViewPoints(Context context, AttributeSet attrs) {  
		super(context, attrs);  
    }

	public NonScrollListViewPoints(Context context, AttributeSet attrs, int defStyle) {  
		super(context,  attrs, defStyle);  
    }

}
