/*
 * Supplies the app's MaterialTheme: a fixed dark colour scheme and a five-style typography, the
 * same on every call.
 */
package c

import androidx.compose.runtime.Composable
import p0.E_2
import w.MaterialTheme
import w.P0_2
import w.m_2

/** The app theme (LabRoot.LabTheme): the dark colour scheme and the typography, through MaterialTheme. */
@Composable
fun LabTheme(content: @Composable () -> Unit) = MaterialTheme(darkScheme(), typography(), content)

/**
 * Every colour is fully opaque (alpha byte FF), and text on background and surface is white.
 */
fun darkScheme() = m_2(
    primary = S.o_2.c(0xFFFFC94AL), onPrimary = S.o_2.c(0xFF1B1B3AL), background = S.o_2.c(0xFF101030L),
    onBackground = S.o_2.c(0xFFFFFFFFL), surface = S.o_2.c(0xFF23234AL), onSurface = S.o_2.c(0xFFFFFFFFL), s = S.o_2.c(0xFFB8B8D0L),
)

fun typography() = P0_2(
    h = E_2(fontSize = 22f, fontWeight = 700), i = E_2(fontSize = 16f, fontWeight = 700), j = E_2(fontSize = 16f),
    k = E_2(fontSize = 14f), l = E_2(fontSize = 13f),
)
