package com.zenvitec.buzzad.benefit.core.auth;

import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.core.models.UserProfile;

/** Where the SDK reads the user's profile and session from. */
public interface BuzzAdSessionRepository {
    @Nullable
    UserProfile getUserProfile();
}
