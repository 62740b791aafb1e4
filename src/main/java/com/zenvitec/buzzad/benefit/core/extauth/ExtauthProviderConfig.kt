package com.zenvitec.buzzad.benefit.core.extauth

import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManagerFactory

/**
 * The config of the EXTAUTH_PROVIDER feature: the factory of the external auth provider's manager.
 * Without it the screens leave the external auth rows out.
 */
class ExtauthProviderConfig(val extauthProviderManagerFactory: ExtauthProviderManagerFactory?)
