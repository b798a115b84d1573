// Stands in for the maker's library.
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import tsou.lib.task.Task;
import tsou.lib.task.TaskManager;

public class XImageView extends ImageView {

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(String url) {
		setImageURL(url, false);
	}

	public void setImageURL(final String url, boolean flag) {
		TaskManager.getInstance().submit(new Task(Task.TASK_PRIORITY_HEIGHT) {
			@Override
			protected void doTask() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					post(() -> setImageBitmap(bitmap));
				} catch (IOException e) {
					Log.e("XImageView", url, e);
				}
			}
		});
	}
}
