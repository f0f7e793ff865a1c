/*
 * Reads the HtmlContent from the screen's arguments in initialize. It hands that content to
 * showHtml once the view is active.
 */
package html.content

import android.os.Bundle
import app.mvp.BasePresenter
import app.mvp.Presenter
import app.ui.detail.DetailArgs
import html.content.HtmlContentFragment.HtmlContent

class HtmlContentPresenter : BasePresenter<HtmlContentView>(),
                             Presenter<HtmlContentView> {

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        val html = DetailArgs.fromBundle<HtmlContent>(args)
        runOnViewActive { it.showHtml(html) }
    }
}
