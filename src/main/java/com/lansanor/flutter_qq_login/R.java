package com.lansanor.flutter_qq_login;

public final class R {
}
