/*
 * A share target that turns a heart-rate record into a card image and opens a post composer with
 * fixed text, the image and a store link. bind renders the card through its drawing cache and
 * stores the image through the activity's share picker. It then fills a TweetBuilder and starts
 * the app intent the builder returns, or a web compose URL when there is none. isHidden loads the
 * kit and records in available whether that worked. isEnabled reads that flag, so isHidden must
 * run first or the action is reported as unavailable.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.pelverex.fitnessheartrate.MainActivity;
import com.pelverex.fitnessheartrate.R;

import java.net.MalformedURLException;
import java.net.URL;

public final class TwitterShareAction implements AppEntry {
	private final MainActivity activity;
	private boolean available = false;
	private Drawable icon;

	public TwitterShareAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void bind(HeartRateRecord record) {
		// An empty note falls back to a fixed caption.
		String note = record.getNote().isEmpty() ? "Heart rate measurement" : record.getNote();
		String description = record.describeZone(this.activity);
		String hashTags = this.activity.getString(R.string.hash_tags).toUpperCase();

		LinearLayout card = record.buildCard(this.activity, note, description, hashTags);

		// getDrawingCache returns the rendered card only once the cache is enabled and built.
		card.setDrawingCacheEnabled(true);
		card.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		card.buildDrawingCache();
		Bitmap bitmap = card.getDrawingCache();

		TweetBuilder tweet = new TweetBuilder(this.activity);
		String text = this.activity.getString(R.string.tweet) + this.activity.getString(R.string.hash_tags);
		if (text == null) {
			throw new IllegalArgumentException("text must not be null.");
		}
		if (tweet.text != null) {
			throw new IllegalStateException("text already set.");
		}
		tweet.text = text;

		// Saves the rendered card so the builder can pass it on by URI.
		Uri imageUri = this.activity.sharePicker.saveTempImage(bitmap);
		if (imageUri == null) {
			throw new IllegalArgumentException("imageUri must not be null.");
		}
		if (tweet.imageUri != null) {
			throw new IllegalStateException("imageUri already set.");
		}
		tweet.imageUri = imageUri;

		try {
			URL url = new URL("https://play.google.com/store/apps/details?id=com.example.recoveryheartrate");
			if (tweet.url != null) {
				throw new IllegalStateException("url already set.");
			}
			tweet.url = url;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		Intent intent = tweet.createAppIntent();
		if (intent == null) {
			// No Twitter app available: fall back to the web composer
			String linkUrl = tweet.url == null ? "" : tweet.url.toString();
			// Text and link are URL-encoded so spaces, '&' and '#' in them do not break the query
			// string.
			String webUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s",
				TextEncoding.urlEncode(tweet.text), TextEncoding.urlEncode(linkUrl));
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
		}
		tweet.context.startActivity(intent);
	}

	@Override
	public final void setIcon(Drawable icon) {
		this.icon = icon;
	}

	@Override
	public final Drawable getIcon() {
		return this.icon;
	}

	@Override
	public final String getName() {
		return "Twitter";
	}

	@Override
	public final String getPackageName() {
		return "com.twitter.android";
	}

	@Override
	public final void onResult(boolean success, int requestCode, Intent data) {
	}

	@Override
	public final boolean isHidden() {
		try {
			KitLoader.load(this.activity, new TweetKit());
			// The result is both stored and returned: true when KitLoader.load completes, false
			// when it throws any Exception.
			return this.available = true;
		}
		catch(Exception ex) {
			return this.available = false;
		}
	}

	@Override
	public final boolean isEnabled() {
		// Shows an alert and returns false when the last isHidden check found the kit unavailable.
		if(!this.available) {
			new AlertDialog.Builder(this.activity)
				.setTitle(this.activity.getString(R.string.action_twitter))
				.setMessage(this.activity.getString(R.string.no_twitter))
				.setPositiveButton(android.R.string.ok, null)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
			return false;
		}
		return true;
	}
}
