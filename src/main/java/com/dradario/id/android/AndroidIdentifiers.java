package com.dradario.id.android;

public final class AndroidIdentifiers {}
