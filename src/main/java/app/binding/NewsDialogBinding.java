/*
 * Holds the views of the news dialog (title, date, description, image, scroll view and close
 * button) for the code that shows one news item. The caller passes views it has already found, and
 * this class only stores them in final fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The views of dialog_news.
 */
public final class NewsDialogBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageButton newsCloseButton;
    public final TextView newsDateTextView;
    public final TextView newsDescriptionTextView;
    public final ImageView newsImageView;
    public final CUBackgroundOpenView newsOpenView;
    public final ScrollView newsScrollView;
    public final TextView newsTitleTextView;

    /**
     * Assigns each argument unchanged, with no null check. Three TextViews (date, description,
     * title) and two ConstraintLayouts (root and container) sit among the parameters, so their
     * order at the call site decides which view lands in which field.
     */
    public NewsDialogBinding(ConstraintLayout root, ConstraintLayout container, AppCompatImageButton newsCloseButton,
            TextView newsDateTextView, TextView newsDescriptionTextView, ImageView newsImageView,
            CUBackgroundOpenView newsOpenView, ScrollView newsScrollView, TextView newsTitleTextView) {
        this.root = root;
        this.container = container;
        this.newsCloseButton = newsCloseButton;
        this.newsDateTextView = newsDateTextView;
        this.newsDescriptionTextView = newsDescriptionTextView;
        this.newsImageView = newsImageView;
        this.newsOpenView = newsOpenView;
        this.newsScrollView = newsScrollView;
        this.newsTitleTextView = newsTitleTextView;
    }
}
