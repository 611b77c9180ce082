/*
 * Shows one exercise. It reads the image resource id, the name and the technique text that the
 * launching Intent carries as extras, and puts them into the image and the two text views of the
 * activity_recept layout.
 */
package com.ixrera.palace.exersises;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class ExActivity extends AppCompatActivity {
    private TextView txtName;
    private ImageView imgExercise;
    private String name;
    private String technique;
    private int drawable;
    TextView txtTechnique;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recept);

        txtName = findViewById(R.id.txtDel);
        imgExercise = findViewById(R.id.imagDel);
        txtTechnique = findViewById(R.id.txtRec);

        // If the launching Intent has no "drawable" extra, the id falls back to 0.
        drawable = getIntent().getIntExtra("drawable", 0);
        name = getIntent().getStringExtra("names");
        technique = getIntent().getStringExtra("recept");

        // The "names" extra fills txtName, and the "recept" extra fills txtTechnique.
        txtName.setText(name);
        imgExercise.setImageResource(drawable);
        txtTechnique.setText(technique);
    }
}
