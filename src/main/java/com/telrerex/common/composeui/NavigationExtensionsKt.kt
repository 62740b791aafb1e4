package com.telrerex.common.composeui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

fun NavHostController.navigateSingleTopTo(route: String) {
    // Pops everything above the start destination and saves it, so the route's stack comes back
    // when revisited.
    navigate(route) {
        // 기존 백스택을 모두 제거합니다.
        // graph.findStartDestination().id: 그래프의 시작점 ID를 가져옵니다.
        popUpTo(graph.findStartDestination().id) {
            // 백스택을 모두 제거하지만, 상태를 저장합니다.
            saveState = true
        }
        // 싱글톱: 이미 해당 목적지가 스택의 최상단에 있다면 새로 생성하지 않습니다.
        launchSingleTop = true
        // 이전에 저장된 상태가 있다면 복원합니다.
        restoreState = true
    }
}
