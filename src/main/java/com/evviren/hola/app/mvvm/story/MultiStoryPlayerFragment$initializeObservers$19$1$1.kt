package com.evviren.hola.app.mvvm.story
