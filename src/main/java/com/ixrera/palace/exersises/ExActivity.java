package com.ixrera.palace.exersises;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

public class ExActivity extends AppCompatActivity {
    private TextView txtRecept;
    private ImageView imgRecept;
    private String recept;
    private String receptTwo;
    private int drawable;
    TextView txtReceptTwo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recept);

        txtRecept = findViewById(R.id.txtDel);
        imgRecept = findViewById(R.id.imagDel);
        txtReceptTwo = findViewById(R.id.txtRec);

        // Missing extras fall back to 0 for the image and null for the texts. The keys must match
        // the ones MainActivity.showNewActivity puts.
        drawable = getIntent().getIntExtra("drawable", 0);
        recept = getIntent().getStringExtra("names");
        receptTwo = getIntent().getStringExtra("recept");

        // The "names" extra fills txtRecept, and the "recept" extra fills txtReceptTwo.
        txtRecept.setText(recept);
        imgRecept.setImageResource(drawable);
        txtReceptTwo.setText(receptTwo);
    }
}
