/*
 * Declares the loyalty web sign-in screen, inheriting all behaviour from BaseWebAuthActivity.
 */
package com.dranonor.android.loyalty.presentation.auth

import webauth.BaseWebAuthActivity

class LoyaltyWebAuthActivity : BaseWebAuthActivity()
