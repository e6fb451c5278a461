/*
 * Shows a single photo. The factory maps a PhotoViewView.Key to a PhotoViewView and a new
 * presenter, and setArguments keeps that key. onResume passes the key's second value as the image
 * URL and its first value as the toolbar title. The toolbar button with id 1 navigates back.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.widget.PhotoViewView;

public class PhotoViewPresenter
        extends BasePresenter<PhotoViewPresenter.PhotoScreen> {

    public static final class PhotoViewFactory
            implements ViewFactory<PhotoViewPresenter, PhotoScreen> {

        @Override
        public boolean matches(Object key) {
            return key instanceof PhotoViewView.Key;
        }

        @Override
        public PhotoScreen createView(Context context) {
            return new PhotoViewView(context);
        }

        @Override
        public PhotoViewPresenter createPresenter(Context context) {
            return new PhotoViewPresenter();
        }
    }

    public interface PhotoScreen extends MvpView {
        void setImageUrl(String imageUrl);
    }

    private PhotoViewView.Key key;

    @Override
    public void setArguments(Object arguments) {
        // Arguments of any other type are ignored and leave the previous key in place.
        if (arguments instanceof PhotoViewView.Key) {
            this.key = (PhotoViewView.Key) arguments;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MvpView container = getView().getContainer();
        // Without a toolbar container the method returns before the image URL is set.
        if (!(container instanceof ToolbarPresenter.ToolbarContainer)) {
            return;
        }
        getView().setImageUrl(key.getSecond());

        ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
        toolbarView.setTitle(key.getFirst());
        toolbarView.setButton(0, 1, true);
        toolbarView.setButton(1, 0, true);
        toolbarView.setVisibility(View.VISIBLE);
        // Ends at onPause and is subscribed again on each resume.
        addPausedDisposable(
                toolbarView.getButtonClicks().subscribe(integer -> {
                    if (integer == 1) {
                        getView().navigateBack();
                    }
                }));
    }

}
