/*
 * Fills a fixed reference screen for eight microcontroller families, from F4 down to W. For each
 * family, three views are set from string resources. The name and usage lines are set as plain
 * text, and the description goes through Html.fromHtml so markup in the resource becomes styled
 * text. Nothing is loaded at run time beyond resources, and the views are set once in onCreate.
 */
package telmeno.pl.armstm32;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class STM32Family extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the lookups, because findViewById finds these views only after the
		// layout is inflated.
		setContentView(R.layout.stm32_family);
		
		// Each block repeats one pattern: name, usage and description views, keyed by matching id
		// and string suffixes. Adding a family needs a new id triple in the layout and a new
		// string triple.
		TextView STM32F4 = (TextView) findViewById(R.id.textView_STM32F4);
		STM32F4.setText(getString(R.string.text_STM32F4));
		TextView STM32F4_usage = (TextView) findViewById(R.id.textView_STM32F4_usage);
		STM32F4_usage.setText(getString(R.string.text_STM32F4_usage));
		TextView descriptionSTM32F4 = (TextView) findViewById(R.id.textView_description_STM32F4);
		// Name and usage are set through getString, which returns a plain String, so any styling
		// in those resources is dropped.
		descriptionSTM32F4.setText(Html.fromHtml(getString(R.string.text_STM32F4_description)));
		
		TextView STM32F3 = (TextView) findViewById(R.id.textView_STM32F3);
		STM32F3.setText(getString(R.string.text_STM32F3));
		TextView STM32F3_usage = (TextView) findViewById(R.id.textView_STM32F3_usage);
		STM32F3_usage.setText(getString(R.string.text_STM32F3_usage));
		TextView descriptionSTM32F3 = (TextView) findViewById(R.id.textView_description_STM32F3);
		descriptionSTM32F3.setText(Html.fromHtml(getString(R.string.text_STM32F3_description)));

		TextView STM32F2 = (TextView) findViewById(R.id.textView_STM32F2);
		STM32F2.setText(getString(R.string.text_STM32F2));
		TextView STM32F2_usage = (TextView) findViewById(R.id.textView_STM32F2_usage);
		STM32F2_usage.setText(getString(R.string.text_STM32F2_usage));
		TextView descriptionSTM32F2 = (TextView) findViewById(R.id.textView_description_STM32F2);
		descriptionSTM32F2.setText(Html.fromHtml(getString(R.string.text_STM32F2_description)));

		TextView STM32F1 = (TextView) findViewById(R.id.textView_STM32F1);
		STM32F1.setText(getString(R.string.text_STM32F1));
		TextView STM32F1_usage = (TextView) findViewById(R.id.textView_STM32F1_usage);
		STM32F1_usage.setText(getString(R.string.text_STM32F1_usage));
		TextView descriptionSTM32F1 = (TextView) findViewById(R.id.textView_description_STM32F1);
		descriptionSTM32F1.setText(Html.fromHtml(getString(R.string.text_STM32F1_description)));

		TextView STM32F0 = (TextView) findViewById(R.id.textView_STM32F0);
		STM32F0.setText(getString(R.string.text_STM32F0));
		TextView STM32F0_usage = (TextView) findViewById(R.id.textView_STM32F0_usage);
		STM32F0_usage.setText(getString(R.string.text_STM32F0_usage));
		TextView descriptionSTM32F0 = (TextView) findViewById(R.id.textView_description_STM32F0);
		descriptionSTM32F0.setText(Html.fromHtml(getString(R.string.text_STM32F0_description)));
		
		// The L-series and W blocks follow the same three-view pattern as the F-series blocks
		// above.
		TextView STM32L1 = (TextView) findViewById(R.id.textView_STM32L1);
		STM32L1.setText(getString(R.string.text_STM32L1));
		TextView STM32L1_usage = (TextView) findViewById(R.id.textView_STM32L1_usage);
		STM32L1_usage.setText(getString(R.string.text_STM32L1_usage));
		TextView descriptionSTM32L1 = (TextView) findViewById(R.id.textView_description_STM32L1);
		descriptionSTM32L1.setText(Html.fromHtml(getString(R.string.text_STM32L1_description)));
		
		TextView STM32L0 = (TextView) findViewById(R.id.textView_STM32L0);
		STM32L0.setText(getString(R.string.text_STM32L0));
		TextView STM32L0_usage = (TextView) findViewById(R.id.textView_STM32L0_usage);
		STM32L0_usage.setText(getString(R.string.text_STM32L0_usage));
		TextView descriptionSTM32L0 = (TextView) findViewById(R.id.textView_description_STM32L0);
		descriptionSTM32L0.setText(Html.fromHtml(getString(R.string.text_STM32L0_description)));
		
		TextView STM32W = (TextView) findViewById(R.id.textView_STM32W);
		STM32W.setText(getString(R.string.text_STM32W));
		TextView STM32W_usage = (TextView) findViewById(R.id.textView_STM32W_usage);
		STM32W_usage.setText(getString(R.string.text_STM32W_usage));
		TextView descriptionSTM32W = (TextView) findViewById(R.id.textView_description_STM32W);
		// Last of the eight blocks; no view here gets a listener, so the screen only displays
		// text.
		descriptionSTM32W.setText(Html.fromHtml(getString(R.string.text_STM32W_description)));		
	}

}
