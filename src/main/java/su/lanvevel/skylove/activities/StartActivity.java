package su.lanvevel.skylove.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.databinding.ActivityStartBinding;

/**
 * Welcome screen for a user without a session (from Splash, Settings logout, Login/Registration
 * back and the ban dialog). Both buttons open LoginActivity; its "state" extra picks sign in
 * (true) or registration (false).
 */
public class StartActivity extends BasicActivity {

    private ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.startBtnAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin(true);
            }
        });
        binding.startBtnRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin(false);
            }
        });
    }

    private void openLogin(boolean signIn) {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class)
                .putExtra("state", signIn));
        // Login's back button starts a new StartActivity, so this one must not stay underneath.
        finish();
    }
}
