/*
 * Supplies PdfReaderUseCase objects, each built from an Android Context and a DocumentsGateway
 * taken from their providers when get runs. create wraps both providers for wiring. newInstance
 * calls the constructor directly, with the arguments in the same order that get uses.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway;

public final class PdfReaderUseCase_Factory implements Factory<PdfReaderUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentsGateway> documentsGatewayProvider;

  public PdfReaderUseCase_Factory(Provider<Context> contextProvider,
      Provider<DocumentsGateway> documentsGatewayProvider) {
    this.contextProvider = contextProvider;
    this.documentsGatewayProvider = documentsGatewayProvider;
  }

  @Override
  public PdfReaderUseCase get() {
    // Both providers are read on every call, so every use case gets whatever Context and gateway
    // their scopes return at that moment.
    return newInstance(contextProvider.get(), documentsGatewayProvider.get());
  }

  public static PdfReaderUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DocumentsGateway> documentsGatewayProvider) {
    return new PdfReaderUseCase_Factory(contextProvider, documentsGatewayProvider);
  }

  public static PdfReaderUseCase newInstance(Context context, DocumentsGateway documentsGateway) {
    return new PdfReaderUseCase(context, documentsGateway);
  }
}
