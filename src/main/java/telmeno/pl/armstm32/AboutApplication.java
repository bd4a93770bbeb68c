/*
 * Shows an about screen whose main text is rendered from an HTML string resource. Tapping the logo
 * opens a web page in a browser when online; otherwise a non-cancelable dialog asks the user to
 * connect.
 */
package telmeno.pl.armstm32;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class AboutApplication extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_application);

		TextView aboutApplication = (TextView) findViewById(R.id.textView_aboutApplication);
		aboutApplication.setText(Html.fromHtml(getString(R.string.text_about_app)));

		TextView my_wwwLink = (TextView) findViewById(R.id.TextView_textWwwLink);
		my_wwwLink.setText(getString(R.string.text_my_www_link));
	}

	/**
	 * Only the logo id is handled; clicks from other views fall through the switch with no effect.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView_telmeno:
			if (!InternetConnectivity.isOnline(getApplicationContext())) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(
						"Please turn on the internet and wait for the connection")
						.setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							// Empty handler, so OK only closes the dialog and nothing is retried.
							public void onClick(DialogInterface dialog, int id) {
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			} else {
				runWwwIntent();
			}
			break;
		}
	}

	public void runWwwIntent() {
		Uri uri_www = Uri.parse("http://www.armdevices.example");
		Intent wwwIntent = new Intent(Intent.ACTION_VIEW, uri_www);
		startActivity(wwwIntent);
	}

}
