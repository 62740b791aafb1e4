package com.zenvitec.buzzad.benefit.core.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

/**
 * The user's profile and session with the reward server. The session (its key, sent as the auth
 * token) is issued by that server, which this build doesn't have, so no session is ever opened.
 */
public class AuthManager implements BuzzAdSessionRepository {
    @NonNull
    private volatile UserProfile userProfile = new UserProfile.Builder(null).build();

    @NonNull
    private final IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

    public AuthManager(@NonNull BuzzAdBenefitBaseConfig config) {
        isRestrictedByFamiliesPolicyUseCase = new IsRestrictedByFamiliesPolicyUseCase(config, this);
    }

    @NonNull
    @Override
    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(@NonNull UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Nullable
    public String getAuthToken() {
        return userProfile.getSessionKey();
    }

    public boolean hasSession() {
        return getAuthToken() != null;
    }

    @NonNull
    public IsRestrictedByFamiliesPolicyUseCase getIsRestrictedByFamiliesPolicyUseCase() {
        return isRestrictedByFamiliesPolicyUseCase;
    }
}
