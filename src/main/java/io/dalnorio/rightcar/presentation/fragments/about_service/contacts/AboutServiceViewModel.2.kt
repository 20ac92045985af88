package io.dalnorio.rightcar.presentation.fragments.about_service.contacts

/**
 * Separate keys for the contacts and documents load requests.
 */
private const val REQUEST_CONTACTS = "load_contacts"
private const val REQUEST_DOCUMENTS = "load_documents"
