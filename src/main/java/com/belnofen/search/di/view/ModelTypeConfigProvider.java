package com.belnofen.search.di.view;

import com.belnofen.search.ui.widget.dialog.ModelTypeDialog;

/**
 * Supplies a ModelTypeDialog through ModelTypeListModule.provideModelTypeConfig, which returns
 * ModelTypeDialog.getInstance() rather than constructing one.
 */
public final class ModelTypeConfigProvider implements dagger.internal.Factory<ModelTypeDialog> {
  private final ModelTypeListModule module;

  public ModelTypeConfigProvider(ModelTypeListModule module) {
    this.module = module;
  }

  public static ModelTypeConfigProvider create(ModelTypeListModule module) {
    return new ModelTypeConfigProvider(module);
  }

  @Override
  public ModelTypeDialog get() {
    ModelTypeDialog modelTypeConfig = module.provideModelTypeConfig();
    // A null dialog is rejected with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(modelTypeConfig, "Cannot return null from a non-@Nullable @Provides method");
    return modelTypeConfig;
  }
}
