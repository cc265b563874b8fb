/*
 * Only the leftward swipe is enabled and dragging is off. While a row moves, onChildDraw paints
 * the background and the icon into the space the row uncovers, then lets the default
 * implementation move the row.
 */
package com.galrira.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe a row to the left to delete it: a red background with a delete icon shows under the row as
 * it moves. Subclasses do the deleting in onSwiped.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ColorDrawable background = new ColorDrawable(0xFFF44336);
    private final Drawable deleteIcon;

    public SwipeToDeleteCallback(Context context) {
        super(0, ItemTouchHelper.LEFT);
        deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        // Nothing is drawn while the row is at rest or moving right.
        if (dX < 0) {
            // The red strip runs from the row's moved right edge to its original one, so a dX of
            // -150 gives a strip 150px wide.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);
            int size = deleteIcon.getIntrinsicHeight();
            int margin = (itemView.getHeight() - size) / 2;
            int top = itemView.getTop() + margin;
            // The gap from the right edge equals the vertical gap, so a 96px row with a 48px icon
            // gets 24px on both; an icon taller than the row makes that gap negative, and it is
            // then held at 0.
            int right = itemView.getRight() - Math.max(margin, 0);
            deleteIcon.setBounds(right - deleteIcon.getIntrinsicWidth(), top, right, top + size);
            deleteIcon.draw(c);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
