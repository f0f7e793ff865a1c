/*
 * Fragment screen that reuses the generic file viewer and is bound to DocumentDetailPresenter.
 */
package com.dranonor.android.module.documents.file

import com.dranonor.android.module.common.file.FileViewerFragment
import app.mvp.PresenterBinding

@PresenterBinding(DocumentDetailPresenter::class)
class DocumentDetailScreen : FileViewerFragment()
