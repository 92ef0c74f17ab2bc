/*
 * Turns parallel arrays of names and drawable ids into grid cells: ArrayAdapter inflates grid_item
 * and fills its name text, and this class adds the image.
 */
package com.fennelor.musemage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

// Cells of names and images; a cell's tag is the position that MainActivity.menuCLick reads.
public class gridAdap extends ArrayAdapter<String> {

    /**
     * Drawable ids indexed like names; the adapter's count comes from names, so a shorter array
     * makes getView throw for the later positions.
     */
    private final int[] images;

    public gridAdap(Context context, String[] names, int[] images) {
        super(context, R.layout.grid_item, R.id.name, names);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = super.getView(position, convertView, parent);
        ((ImageView) cell.findViewById(R.id.image)).setImageResource(images[position]);
        cell.setTag(position);
        return cell;
    }
}
