package com.pelsania.hklpg.tools;

import app.dialog.OneArgViewModelFactory;
import app.dialog.SingleViewModelFactory;
import app.dialog.TwoArgViewModelFactory;

import kotlin.Metadata;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001d\u0010\u0003\u001a\u00020\u0004\"\b\b\0\u0010\u0005*\u00020\u00062\u0006\u0010\u0007\u001a\u0002H\u0005\u00a2\u0006\u0002\u0010\bJA\u0010\u0003\u001a\u00020\u0004\"\b\b\0\u0010\t*\u00020\u0006\"\u0004\b\u0001\u0010\n2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\t0\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u0002H\n0\u000b2\b\u0010\r\u001a\u0004\u0018\u0001H\n\u00a2\u0006\u0002\u0010\u000eJ_\u0010\u0003\u001a\u00020\u0004\"\b\b\0\u0010\t*\u00020\u0006\"\u0004\b\u0001\u0010\n\"\u0004\b\u0002\u0010\u000f2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\t0\u000b2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u0002H\n0\u000b2\b\u0010\u0011\u001a\u0004\u0018\u0001H\n2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u000f0\u000b2\b\u0010\u0013\u001a\u0004\u0018\u0001H\u000f\u00a2\u0006\u0002\u0010\u0014\u00a8\u0006\u0015"}, d2 = {"Lcom/pelsania/hklpg/tools/ViewModelFactory;", "", "()V", "create", "Landroidx/lifecycle/ViewModelProvider$Factory;", "T", "Landroidx/lifecycle/ViewModel;", "model", "(Landroidx/lifecycle/ViewModel;)Landroidx/lifecycle/ViewModelProvider$Factory;", "T1", "T2", "Ljava/lang/Class;", "paramType", "args", "(Ljava/lang/Class;Ljava/lang/Class;Ljava/lang/Object;)Landroidx/lifecycle/ViewModelProvider$Factory;", "T3", "paramType1", "arg1", "paramType2", "arg2", "(Ljava/lang/Class;Ljava/lang/Class;Ljava/lang/Object;Ljava/lang/Class;Ljava/lang/Object;)Landroidx/lifecycle/ViewModelProvider$Factory;", "app_prodRelease"}, mv = {1, 1, 15})
public final class ViewModelFactory {
    public static final com.pelsania.hklpg.tools.ViewModelFactory INSTANCE = new com.pelsania.hklpg.tools.ViewModelFactory();
    
    @org.jetbrains.annotations.NotNull()
    public final <T extends androidx.lifecycle.ViewModel>androidx.lifecycle.ViewModelProvider.Factory create(@org.jetbrains.annotations.NotNull()
    T model) {
        return new SingleViewModelFactory(model);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final <T1 extends androidx.lifecycle.ViewModel, T2 extends java.lang.Object>androidx.lifecycle.ViewModelProvider.Factory create(@org.jetbrains.annotations.NotNull()
    java.lang.Class<T1> model, @org.jetbrains.annotations.NotNull()
    java.lang.Class<T2> paramType, @org.jetbrains.annotations.Nullable()
    T2 args) {
        return new OneArgViewModelFactory(model, paramType, args);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final <T1 extends androidx.lifecycle.ViewModel, T2 extends java.lang.Object, T3 extends java.lang.Object>androidx.lifecycle.ViewModelProvider.Factory create(@org.jetbrains.annotations.NotNull()
    java.lang.Class<T1> model, @org.jetbrains.annotations.NotNull()
    java.lang.Class<T2> paramType1, @org.jetbrains.annotations.Nullable()
    T2 arg1, @org.jetbrains.annotations.NotNull()
    java.lang.Class<T3> paramType2, @org.jetbrains.annotations.Nullable()
    T3 arg2) {
        return new TwoArgViewModelFactory(model, paramType1, paramType2, arg1, arg2);
    }
}
