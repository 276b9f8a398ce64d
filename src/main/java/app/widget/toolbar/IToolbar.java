package app.widget.toolbar;

import android.view.View;

import app.widget.toolbar.style.ToolbarAttachStyle;

/* A screen with an optional toolbar that BaseActivity attaches above its content */
public interface IToolbar {
    ToolbarAttachStyle attachStyle();

    int toolbarTopMargin();

    View createToolbar();
}
