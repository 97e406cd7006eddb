package app.di;

/**
 * Component of one dialog.
 */
public interface DialogComponent {
}
