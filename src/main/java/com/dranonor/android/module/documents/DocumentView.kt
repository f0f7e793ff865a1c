/*
 * Defines the view contract for the document list by combining an action bar provider over
 * document lists with analytics screen reporting.
 */
package com.dranonor.android.module.documents

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.network.model.documents.DocumentNote

interface DocumentView : ActionBarProvider<List<DocumentNote>>, AnalyticsScreenProvider
