package io.dalnorio.rightcar.utils.filters

import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelItem

/**
 * The model filter: models of all companies are listed once per name, and a selection is stored
 * as two strings, the names and the model ids, each joined with the same separator.
 */
object FilterUtils {

    /**
     * A name or id containing the separator would split into several parts when read back.
     */
    private const val SEPARATOR = ","

    /**
     * One item per model name, in the order the names first appear; the item carries the ids of
     * every model of that name (several companies may offer the same model) and the image of the
     * first. Items start selected.
     */
    fun getModelsListWithIdsForAdapter(companies: List<CompanyInfo>?): List<FilterModelItem> {
        val models = companies.orEmpty().flatMap { it.models.orEmpty() }
        // groupBy keeps first-appearance order; e.g. companies [X#1, Y#2] and [X#3] give X with
        // "1,3" and Y with "2". The image is that of the first model having one.
        return models
            .groupBy { it.name }
            .map { (modelName, sameNameModels) ->
                FilterModelItem(
                    modelName = modelName,
                    modelIds = sameNameModels.joinToString(SEPARATOR) { it.id },
                    modelImageLink = sameNameModels.firstNotNullOfOrNull { it.imageLink }
                )
            }
    }

    /**
     * The first match across companies in list order; null when no model has the name.
     */
    fun getFirstModelInfoFromCompaniesByModelName(
        companies: List<CompanyInfo>?,
        modelName: String
    ): Model? {
        return companies.orEmpty()
            .flatMap { it.models.orEmpty() }
            .firstOrNull { it.name == modelName }
    }

    /**
     * The stored names string back as a list; blank parts are skipped.
     */
    fun getSplitPreviewFilterModelNames(previewFilterModelNames: String): List<String> {
        // An empty string gives an empty list.
        return previewFilterModelNames.split(SEPARATOR).filter { it.isNotBlank() }
    }

    /**
     * first: the joined names, second: the joined ids of the given items.
     */
    fun getPairNamesAndIdsForModels(items: List<FilterModelItem>): Pair<String, String> {
        // e.g. items X (ids "1,3") and Y ("2") give "X,Y" and "1,3,2"; ids of one name stay
        // together.
        val names = items.joinToString(SEPARATOR) { it.modelName }
        val ids = items.joinToString(SEPARATOR) { it.getModelIds() }
        return names to ids
    }
}
